/*
 * Generic service implementation. listMap sets a maps callback on the given Sql, executes it and
 * returns the rows as a raw list. This class carries no IocBean annotation.
 */
package io.v.nutz.service.impl;

import cn.wizzer.framework.base.service.BaseServiceImpl;

import io.v.nutz.service.ViService;

import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.sql.Sql;

import java.util.List;

public class ViServiceImpl<T> extends BaseServiceImpl<T> implements ViService<T> {
    public ViServiceImpl(Dao dao) {
        super(dao);
    }

    public List listMap(Sql sql) {
        return dao().execute(sql.setCallback(Sqls.callback.maps())).getList(Object.class);
    }
}
