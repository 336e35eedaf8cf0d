create table scope_row (id bigint primary key, org_id bigint, dept_id bigint, user_id bigint);
insert into scope_row values (1, 1, 1, 1), (2, 1, 1, 2), (3, 1, 2, 3), (4, 2, 3, 4);
