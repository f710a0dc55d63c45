DELETE FROM sys_union; DELETE FROM `user`; DELETE FROM sys_user_role; DELETE FROM condolence_type; DELETE FROM sys_signature;
INSERT INTO sys_union VALUES ('U1','01','Town','A'),('U2','0101','Oak','B'),('U3','02','Elm','C');
INSERT INTO `user` (id,loginname,username,mobile,unionid,unitname) VALUES ('x1','xgh','Xu','9','U1','Hall'),
    ('u1','u1','Zhang','1','U2','Farm'),('u2','u2','Li','2','U2',''),('f2','f2','Li','8','U2','');
INSERT INTO sys_user_role VALUES ('f2','5d342e614e9a48288d50154bcdcc75d3');
INSERT INTO lxy_hd VALUES ('H1','2026-03-01','2099-01-01','2026-01-01'),('H0','2025-03-01','2020-01-01','2025-01-01');
INSERT INTO lxy_mefp VALUES ('H1','U2',5),('H1','U3',3),('H0','U2',2);
INSERT INTO lxy_bm VALUES ('H1','u1','U2',3),('H1','u2','U2',5),('H1','u3','U3',4),('H1','f2','U2',4),('H0','u1','U2',3);
INSERT INTO Lxy_grxx VALUES ('g1','u1'),('g2','u2'),('g3','u3');
INSERT INTO condolence_type VALUES ('T1','Ill','SB');
INSERT INTO sys_signature VALUES ('S1','sign');
INSERT INTO sys_review VALUES ('R1','ok');
INSERT INTO condolence VALUES ('C1','T1','x1','S1','u1','R1',NULL,'R1');
INSERT INTO zgfw_knbf VALUES ('K1','u1','U2',100),('K2','u2','U2',400),('K3','u3','U3',100);
