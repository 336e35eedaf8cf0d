create table note (id bigint primary key, title varchar(50), create_by bigint, modify_by bigint,
    create_time timestamp, modify_time timestamp, deleted int default 0);
