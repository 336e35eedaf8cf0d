create table users (
    id         bigint primary key,
    login_name varchar(50)  not null unique,
    password   varchar(100) not null,
    user_type  varchar(20)  not null,
    org_id     bigint,
    dept_id    bigint,
    data_auth  varchar(200)
);

create table biz_order (
    id          bigint primary key,
    title       varchar(100),
    org_id      bigint,
    dept_id     bigint,
    user_id     bigint,
    create_by   bigint,
    modify_by   bigint,
    create_time timestamp,
    modify_time timestamp,
    deleted     int default 0 not null
);
