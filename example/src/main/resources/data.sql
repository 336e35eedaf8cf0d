insert into users values (0, 'root', 'root123', 'ROOT', 1, 0, null);
insert into users values (1, 'alice', 'alice123', 'NORMAL', 1, 10, 'order:CURRENT_DEPT_DATA');
insert into users values (2, 'bob', 'bob123', 'NORMAL', 1, 20, 'order:ALL_DATA');

insert into biz_order (id, title, org_id, dept_id, user_id, create_by, modify_by, create_time, modify_time) values
    (1, '办公用品', 1, 10, 1, 1, 1, current_timestamp, current_timestamp),
    (2, '出差报销', 1, 10, 1, 1, 1, current_timestamp, current_timestamp),
    (3, '团建费用', 1, 10, 1, 1, 1, current_timestamp, current_timestamp),
    (4, '服务器采购', 1, 20, 2, 2, 2, current_timestamp, current_timestamp),
    (5, '软件许可', 1, 20, 2, 2, 2, current_timestamp, current_timestamp),
    (6, '培训费用', 1, 20, 2, 2, 2, current_timestamp, current_timestamp),
    (7, '会议场地', 1, 20, 2, 2, 2, current_timestamp, current_timestamp);
