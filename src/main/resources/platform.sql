CREATE TABLE IF NOT EXISTS `user` (id TEXT, loginname TEXT, username TEXT, mobile TEXT, sex TEXT, birthday DATE, unionid TEXT,
    unionname TEXT, unitname TEXT);
CREATE TABLE IF NOT EXISTS sys_user (id TEXT);
CREATE TABLE IF NOT EXISTS sys_user_role (userId TEXT, roleId TEXT);
CREATE TABLE IF NOT EXISTS sys_union (id TEXT, path TEXT, unionname TEXT, unioncode TEXT);
CREATE TABLE IF NOT EXISTS sys_signature (id TEXT, data TEXT);
CREATE TABLE IF NOT EXISTS condolence_type (id TEXT, name TEXT, code TEXT);
