/*
 * Backs the union-level review screen for activity sign-ups. pageData lists one row per union
 * quota for one activity, with remaining places, pending count and approved names; findBm lists
 * one union's sign-ups; sh, grsh, yjSh and doDelete change or remove lxy_bm rows. Every write, and
 * findBm's lookup, first passes the union id through managedUnion. managedUnion lets the sysadmin
 * and A06 roles through, and otherwise requires the id to appear quoted in vi.getMangeUnionStr();
 * if not, it throws SecurityException. In the queries, bmzt 3 counts as pending, and 2 and 4 are
 * left out of the places used.
 */
package io.v.nutz.zgfw.controller.lxy;

import cn.wizzer.framework.base.Result;
import cn.wizzer.framework.base.service.BaseService;
import cn.wizzer.framework.page.Pagination;

import io.v.nutz.annontation.ViReturn;
import io.v.nutz.base.utils.PageUtil;
import io.v.nutz.base.utils.Vi;
import io.v.nutz.web.commons.utils.ShiroUtil;
import io.v.nutz.zgfw.model.lxy.Lxy_grxx;
import io.v.nutz.zgfw.service.LxyBmService;
import io.v.nutz.zgfw.service.LxyHdService;

import org.apache.shiro.authz.annotation.RequiresAuthentication;
import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.nutz.dao.Chain;
import org.nutz.dao.Cnd;
import org.nutz.dao.Sqls;
import org.nutz.dao.sql.Sql;
import org.nutz.dao.util.cri.Static;
import org.nutz.ioc.loader.annotation.Inject;
import org.nutz.ioc.loader.annotation.IocBean;
import org.nutz.lang.Strings;
import org.nutz.lang.util.NutMap;
import org.nutz.mvc.annotation.At;
import org.nutz.mvc.annotation.Ok;
import org.nutz.trans.Trans;

/**
 * Every endpoint answers JSON and needs an authenticated subject; the page and the write endpoints
 * also need the zgfw.lxy.xghsh permission.
 */
@At("/platform/zgfw/lxy/xghsh")
@Ok("json")
@IocBean
@RequiresAuthentication
public class LxyXghshController {
    @Inject
    private LxyHdService lxyHdService;
    @Inject
    private LxyBmService lxyBmService;
    @Inject
    private BaseService baseService;
    @Inject
    private Vi vi;
    //title:困难帮扶活动协管会审核
    @At("")
    @Ok("beetl:/platform/zgfw/lxy/HdXghsh.html")
    @RequiresPermissions("zgfw.lxy.xghsh")
    public void index() {
    }

    @At
    @ViReturn
    public Object pageData(String hdid,Integer year,int isAudit,String searchName, String searchKeyword,
                           int pageNumber, int pageSize, String pageOrderName, String pageOrderBy) {
        // remain is mefp.number minus that union's rows whose bmzt is not 2 or 4, for example
        // number 10 with bmzt 1, 3 and 4 gives 10-2=8; dsh counts bmzt 3; username joins status-5
        // names; fglyname lists the role holders of the union as name(mobile).
        Sql sql=Sqls.create("SELECT\n" +
                "\tmefp.*,\n" +
                "\tun.unionname,\n" +
                "\tun.unioncode,\n" +
                "\thd.*,\n" +
                "\t(mefp.number - ( SELECT count( 1 ) FROM lxy_bm bm WHERE bm.hdid = mefp.hdid AND bm.ghid = mefp.ghid AND bm.bmzt NOT IN (2,4)) ) remain,\n" +
                "\t(SELECT count( 1 ) FROM lxy_bm bm WHERE bm.hdid = mefp.hdid AND bm.ghid = mefp.ghid AND bm.bmzt = 3) dsh,\n" +
                "\t(SELECT GROUP_CONCAT(u.username) FROM lxy_bm bm LEFT JOIN `user` u on u.id=bm.userid WHERE bm.hdid=@hdid AND bm.ghid=mefp.ghid AND bm.bmzt = 5) username ,\n" +
                "\t(SELECT GROUP_CONCAT(DISTINCT concat(u.username,'(',u.mobile,')') ) FROM `user` u LEFT JOIN sys_user_role ur ON u.id = ur.userId  WHERE u.unionid = mefp.ghid AND ur.roleId = @roleId ) fglyname\n" +
                "FROM\n" +
                "\tlxy_mefp mefp\n" +
                "\tLEFT JOIN sys_union un ON mefp.ghid = un.id\n" +
                "\tLEFT JOIN lxy_bm bm ON bm.ghid = mefp.ghid\n" +
                "\tLEFT JOIN sys_user u ON u.id = bm.userid AND bm.bmzt IN (3,5)\n" +
                "\tLEFT JOIN lxy_hd hd ON mefp.hdid = hd.id\n" +
                "\t$condition\n")
                .setParam("hdid",hdid)
                .setParam("roleId","5d342e614e9a48288d50154bcdcc75d3");//协管会的角色id
        Cnd cnd = Cnd.NEW();
        // Keeps only activities whose bmjzsj deadline is still ahead of the database clock.
        cnd.and(new Static("now()<hd.bmjzsj"));
        cnd.and("mefp.number",">",0);
        cnd.and("mefp.hdid", "=", hdid);
        //该活动在此工会下至少有一条报名记录
        cnd.and(new Static("(select count(1) from lxy_bm lb where lb.hdid = '" + Sqls.escapeSqlFieldValue(hdid) + "' and lb.ghid = mefp.ghid AND lb.bmzt is NOT null) > 0 ")) ;
        // isAudit 2 keeps unions with no status-3 rows, 3 keeps those with at least one, and any
        // other value adds no filter.
        if (isAudit == 2) {
            //没有待审核人员
            cnd.and(new Static("(SELECT count( 1 ) FROM lxy_bm bm WHERE bm.hdid = mefp.hdid AND bm.ghid = mefp.ghid AND bm.bmzt = 3 )=0"));
        } else if (isAudit == 3) {
            //有待审核人员
            cnd.and(new Static("(SELECT count( 1 ) FROM lxy_bm bm WHERE bm.hdid = mefp.hdid AND bm.ghid = mefp.ghid AND bm.bmzt = 3 )>0"));
        }

        // Other roles see only unions in their managed list, whose string is spliced in directly
        // as the IN list.
        if (!ShiroUtil.hasAnyRoles("sysadmin", "A06")) {
            //只能看自己管辖村
            cnd.and(new Static("mefp.ghid in "+vi.getMangeUnionStr()));
        }

        // A null year means every year; otherwise the year of hdkssj must match.
        if(year!=null){
            cnd.and("YEAR(hdkssj)","=",year);
        }


        // The search column is used only when PageUtil.isColumnName accepts it.
        if (Strings.isNotBlank(searchName) && Strings.isNotBlank(searchKeyword) && PageUtil.isColumnName(searchName)) {
            cnd.where().andLike(searchName, searchKeyword);
        }
        if (Strings.isNotBlank(pageOrderName) && PageUtil.isColumnName(pageOrderName)) {
            cnd.orderBy(pageOrderName, PageUtil.getOrder(pageOrderBy));
        } else {
            // Default order is newest hdcjsj first, then username.
            cnd.desc("hdcjsj");
            cnd.desc("username");
        }
        // The joins to lxy_bm and sys_user repeat each quota row once per sign-up, so grouping by
        // union folds them back to one row.
        cnd.groupBy(" mefp.ghid ");
        sql.setCondition(cnd);
        return lxyHdService.listPage(pageNumber, pageSize, sql);
    }

    @At//查看这个计划所属对象的报名人员
    public Object findBm(String ghId,String hdId,Integer pageNumber,Integer pageSize){
        try {
            // Returns statuses 3, 4 and 5 only, one row per user, with status ascending so pending
            // entries come first.
            Sql sql = Sqls.create("SELECT\n" +
                    "l.id,\n" +
                    "hd.id hdid,\n" +
                    "u.id uid,\n" +
                    "u.loginname,\n" +
                    "u.username,\n" +
                    "u.unitname,\n" +
                    "u.unionname,\n" +
                    "u.sex,\n" +
                    "u.mobile,\n" +
                    "TIMESTAMPDIFF(YEAR,u.birthday,CURDATE()) age,\n" +
                    "bm.bmzt,\n" +
                    "bm.ghid\n" +
                    "FROM lxy_bm bm\n" +
                    "LEFT JOIN lxy_hd hd ON hd.id = bm.hdid\n" +
                    "LEFT JOIN Lxy_grxx l ON l.userid = bm.userid\n" +
                    "LEFT JOIN `user` u ON u.id = bm.userid \n" +
                    "WHERE bm.bmzt IN (3,4,5) AND bm.hdid = @hdid \n" +
                    "AND bm.ghid = @ghid \n" +
                    "GROUP BY bm.userid \n" +
                    "ORDER BY bm.bmzt ASC");
            sql.setParam("hdid", hdId);
            // managedUnion throws for a union outside the caller's scope; the catch below turns
            // that into an error result.
            sql.setParam("ghid", managedUnion(ghId));

            Pagination pagination = lxyBmService.listPage(pageNumber, pageSize, sql);
            return Result.success().addData(pagination);
        }catch (Exception e){
            // Any failure, whether a permission or database error, gives the same generic error
            // result.
            return Result.error();
        }
    }

    @At//对人员进行审核
    @ViReturn
    @RequiresPermissions("zgfw.lxy.xghsh")
    public Object sh(String hdid, String ghid,Integer bmzt,String[] users){
        // The union is checked once, before the loop, so a rejected id throws before any row
        // changes.
        String union = managedUnion(ghid);
        for (String user : users) {
            // Sets bmzt to the supplied value on the rows matching union, activity and user.
            lxyBmService.update(Chain.make("bmzt",bmzt),Cnd.where("ghid","=",union).and("hdid","=",hdid).and("userid","=",user));
        }

        return null;
    }

    @At//针对单一人员进行审核
    @ViReturn
    @RequiresPermissions("zgfw.lxy.xghsh")
    public Object grsh(String hdid, String ghid,Integer bmzt,String userid){
        // Single-user form of sh with the same scope check.
        lxyBmService.update(Chain.make("bmzt",bmzt),Cnd.where("ghid","=",managedUnion(ghid)).and("hdid","=",hdid).and("userid","=",userid));
        return null;
    }

    //一键审核：将待审核(3)的人员置为5
    @At
    @ViReturn
    @RequiresPermissions("zgfw.lxy.xghsh")
    public Object yjSh(NutMap[] maps){
        // Each map supplies ghid and hdid, and each is checked on its own, so an out-of-scope
        // entry throws after the earlier maps are already updated.
        for (NutMap map : maps) {
            lxyBmService.update(Chain.make("bmzt",5),
                    Cnd.where("ghid","=",managedUnion(map.getString("ghid")))
                            .and("hdid","=",map.get("hdid"))
                            .and("bmzt","=",3));
        }
        return null;
    }

    @At
    @ViReturn
    @RequiresPermissions("zgfw.lxy.xghsh")
    public Object doDelete(String id,String unionid,String userid,String hdid) {
        // Trans.exec runs both deletes in one transaction, so the sign-up rows and the Lxy_grxx
        // row go together or not at all.
        Trans.exec(()->{
            lxyBmService.clear(Cnd.where("userid","=",userid).and("hdid","=",hdid).and("ghid","=",managedUnion(unionid)));
            baseService.dao().delete(Lxy_grxx.class,id);
        });
        return null;
    }

    //只能审核管辖的工会
    private String managedUnion(String ghid) {
        // The quotes around ghid stop partial matches: a list string ('a1','b2') contains 'a1' but
        // not 'a'.
        if (ShiroUtil.hasAnyRoles("sysadmin", "A06") || vi.getMangeUnionStr().contains("'" + ghid + "'")) {
            return ghid;
        }
        // The exception message carries the rejected union id.
        throw new SecurityException(ghid);
    }
}
