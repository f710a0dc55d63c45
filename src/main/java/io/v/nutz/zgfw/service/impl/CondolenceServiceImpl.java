/*
 * Implements condolence storage on ViServiceImpl. Add and edit write the entity together with its
 * goods link inside READ_COMMITTED transactions. findOne runs one query joining the manager and
 * recipient users, the manager signature and the type. It then attaches review records fetched
 * through ReviewService for each review id that is present.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.modules.services.ReviewService;
import io.v.nutz.service.impl.ViServiceImpl;
import io.v.nutz.zgfw.model.condolence.Condolence;
import io.v.nutz.zgfw.service.CondolenceService;

import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.sql.Sql;
import org.nutz.ioc.aop.Aop;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.Strings;
import org.nutz.lang.util.NutMap;

/**
 * The IoC container builds this bean by passing the bean named dao to the constructor.
 */
@IocBean(args = {"refer:dao"})
public class CondolenceServiceImpl extends ViServiceImpl<Condolence> implements CondolenceService {
    public CondolenceServiceImpl(Dao dao) {
        super(dao);
    }

    @Inject
    private ReviewService reviewService;
    @Inject
    private BaseService baseService;

    @Override
    @Aop("txREAD_COMMITTED")
    public String add(Condolence condolence) {
        // insertWith stores the entity and its goods link in one call, and the new entity's id is
        // returned.
        return insertWith(condolence, "goods").getId();
    }

    @Override
    @Aop("txREAD_COMMITTED")
    public void edit(Condolence condolence) {
        // updateWith rewrites the goods link along with the entity.
        updateWith(condolence, "goods");
    }

    @Override
    @Aop("txREAD_COMMITTED")
    public void del(String id) {
        delete(id);
    }

    @Override
    public NutMap findOne(String id) {
        // The user table is joined twice, as manager and as be, so their columns carry separate
        // aliases.
        Sql sql = Sqls.create("SELECT\n" +
                "\tcon.*,\n" +
                "\ttype.`name` typename,\n" +
                "\ttype.`code` typecode,\n" +
                "\tmanager.username manager_name,\n" +
                "\tmanager.loginname manager_loginname,\n" +
                "\tmanager.mobile manager_mobile,\n" +
                "\tmanager.unitname unitname,\n" +
                " \tbe.unitname be_unitname,\n" +
                " \tmanager.unionname,\n" +
                "\tmanager_sign.DATA manager_sign,\n" +
                "\tbe.username be_username,\n" +
                "\tbe.loginname be_loginname,\n" +
                "\tbe.unionname as be_unionname,\n" +
                "\tbe.sex as be_sex\n" +
                "FROM\n" +
                "\tcondolence con\n" +
                " \tLEFT JOIN `user` manager ON con.manager = manager.id\n" +
                " \tLEFT JOIN `user` be ON con.be_user = be.id\n" +
                " \tLEFT JOIN sys_signature manager_sign ON manager_sign.id = con.manager_sign\n" +
                " \tLEFT JOIN condolence_type type ON type.id = con.type\n" +
                "WHERE con.id=@id\n").setParam("id", id);
        // get(0) throws IndexOutOfBoundsException when no row has this id.
        NutMap record = (NutMap) listMap(sql).get(0);
        //被慰问人签名
        if (Strings.isNotBlank(record.getString("be_sign"))) {
            // The id in be_sign is resolved through ReviewService and stored under bs; this
            // happens only when the id is non-blank.
            record.put("bs", reviewService.fetch(record.getString("be_sign")));
        }

        if (Strings.isNotBlank(record.getString("union_chairman_review"))) {
            // Chairman review ids go to ucr and vice-chairman review ids to vcr, each only when
            // present.
            record.put("ucr", reviewService.fetch(record.getString("union_chairman_review")));
        }

        if (Strings.isNotBlank(record.getString("vice_chairman_review"))) {
            record.put("vcr", reviewService.fetch(record.getString("vice_chairman_review")));
        }
        return record;
    }
}
