/*
 * Starts the NutzBoot application. When the container builds this bean it calls init, which makes
 * tables for the entity classes under io.v.nutz and then runs platform.sql. The tests reuse exec
 * to load seed data.
 */
package io.v.nutz;

import org.nutz.boot.NbApp;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.util.Daos;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.Files;
import org.nutz.lang.Strings;

@IocBean(create = "init")
public class MainLauncher {
    @Inject
    private Dao dao;

    //建表
    public void init() {
        Daos.createTablesInPackage(dao, "io.v.nutz", false);
        exec(dao, "platform.sql");
    }

    public static void exec(Dao dao, String file) {
        // The text is split on every semicolon and blank pieces are dropped, so the statements run
        // one at a time in file order.
        for (String sql : Strings.splitIgnoreBlank(Files.read(file), ";")) {
            dao.execute(Sqls.create(sql));
        }
    }

    public static void main(String[] args) {
        new NbApp().setArgs(args).run();
    }
}
