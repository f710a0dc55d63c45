/*
 * Builds an SQL IN list of the union ids that the current Shiro user manages. These are the user's
 * own union plus every union whose path starts with that union's path, each escaped and quoted,
 * e.g. ('','A','A1'). The leading '' keeps the list valid when nothing matches.
 */
package io.v.nutz.base.utils;

import org.apache.shiro.SecurityUtils;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;

@IocBean
public class Vi {
    @Inject
    private Dao dao;

    //形如('','id1')
    public String getMangeUnionStr() {
        StringBuilder ids = new StringBuilder("(''");
        for (String id : dao.execute(Sqls.queryString("SELECT un.id FROM `user` u JOIN sys_union p ON p.id = u.unionid"
                        + " JOIN sys_union un ON un.path LIKE CONCAT(p.path, '%') WHERE u.loginname = @loginname")
                .setParam("loginname", SecurityUtils.getSubject().getPrincipal())).getList(String.class)) {
            ids.append(",'").append(Sqls.escapeSqlFieldValue(id)).append("'");
        }
        return ids.append(")").toString();
    }
}
