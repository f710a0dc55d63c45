/*
 * Reads Zgfw_knbf rows together with the user's username and the union's unionname. Both methods
 * fill the $condition slot of one shared SQL text. findOne matches k.id and returns a single
 * Record, while pageData adds filters and an optional sort to the caller's CndPlus and then pages
 * the same query.
 */
package io.v.nutz.zgfw.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;
import cn.wizzer.framework.page.Pagination;

import io.v.nutz.base.utils.PageUtil;
import io.v.nutz.dao.CndPlus;
import io.v.nutz.modules.models.PageForm;
import io.v.nutz.zgfw.model.difficult.Zgfw_knbf;
import io.v.nutz.zgfw.service.DifficultState;
import io.v.nutz.zgfw.service.ZgfwKnbfService;

import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.Strings;

@IocBean(args = {"refer:dao"})
public class ZgfwKnbfServiceImpl extends BaseServiceImpl<Zgfw_knbf> implements ZgfwKnbfService {
    private static final String SQL = "SELECT k.*, u.username, un.unionname FROM zgfw_knbf k LEFT JOIN `user` u ON u.id = k.userid"
            + " LEFT JOIN sys_union un ON un.id = k.unionid $condition";

    public ZgfwKnbfServiceImpl(Dao dao) {
        super(dao);
    }

    @Override
    public Record findOne(String id) {
        return dao().execute(Sqls.fetchRecord(SQL).setCondition(Cnd.where("k.id", "=", id))).getObject(Record.class);
    }

    @Override
    public Pagination pageData(CndPlus cnd, PageForm form, Integer isAudit, String loginUnionid, String searchUnionName) {
        //3待审核，2已审核
        if (isAudit != null && (isAudit == 2 || isAudit == 3)) {
            // isAudit 3 keeps rows whose status equals DifficultState.T100, and 2 keeps all the
            // others. Null or any other value adds no status filter.
            cnd.and("k.status", isAudit == 3 ? "=" : "<>", DifficultState.T100);
        }
        if (Strings.isNotBlank(loginUnionid)) {
            cnd.and("k.unionid", "=", loginUnionid);
        }
        if (Strings.isNotBlank(searchUnionName)) {
            cnd.and("un.unionname", "like", "%" + searchUnionName + "%");
        }
        // The sort column is applied only when it passes the name check, e.g. k.id.
        if (PageUtil.isColumnName(form.pageOrderName)) {
            cnd.orderBy(form.pageOrderName, PageUtil.getOrder(form.pageOrderBy));
        }
        return listPage(form.pageNumber, form.pageSize, Sqls.create(SQL).setCondition(cnd));
    }
}
