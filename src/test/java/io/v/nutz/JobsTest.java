/*
 * Integration tests that start the whole application once on port 18080. Before each test they
 * rebuild the tables and load seed.sql, so every test starts from the same data. Web tests call
 * pages under /platform/zgfw/lxy/xghsh with basic auth, using the user name as the password, and
 * read JSON cells. Service tests call beans from the shared Ioc directly.
 */
package io.v.nutz;

import cn.wizzer.framework.base.service.BaseService;

import io.v.nutz.dao.CndPlus;
import io.v.nutz.modules.models.PageForm;
import io.v.nutz.zgfw.model.condolence.Condolence;
import io.v.nutz.zgfw.service.CondolenceService;
import io.v.nutz.zgfw.service.ZgfwKnbfService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.nutz.boot.NbApp;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.entity.Record;
import org.nutz.dao.util.Daos;
import org.nutz.http.Request;
import org.nutz.http.Response;
import org.nutz.http.Sender;
import org.nutz.ioc.Ioc;
import org.nutz.json.Json;
import org.nutz.lang.util.NutMap;
import org.nutz.mapl.Mapl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class JobsTest {
    private static Ioc ioc;
    /**
     * These fields read the static ioc, so they rely on start having run before JUnit creates each
     * test instance.
     */
    private final Dao dao = ioc.get(Dao.class);
    private final CondolenceService condolence = ioc.getByType(CondolenceService.class);
    private final ZgfwKnbfService knbf = ioc.getByType(ZgfwKnbfService.class);

    @BeforeClass
    public static void start() {
        System.setProperty("jetty.port", "18080");
        NbApp app = new NbApp(MainLauncher.class);
        app.execute();
        ioc = app.getAppContext().getIoc();
    }

    @Before
    public void seed() {
        // true drops and recreates the tables, so rows written by one test never reach the next.
        Daos.createTablesInPackage(dao, "io.v.nutz", true);
        MainLauncher.exec(dao, "seed.sql");
    }

    private static Response http(String user, String path) {
        Request request = Request.get("http://127.0.0.1:18080/platform/zgfw/lxy/xghsh" + path).basicAuth(user, user);
        // Redirects are not followed, so a refused request shows up as status 302.
        return Sender.create(request).setFollowRedirects(false).send();
    }

    private static Object json(String user, String path, String cell) {
        return Mapl.cell(Json.fromJson(http(user, path).getContent()), cell);
    }

    private static String column(Object rows, String key) {
        // Collects one key from each row map as list text, e.g. [g1, null, g2].
        return ((List<Map>) rows).stream().map(m -> m.get(key)).collect(Collectors.toList()).toString();
    }

    private String strs(String sql) {
        return dao.execute(Sqls.queryString(sql)).getList(String.class).toString();
    }

    //协管会审核
    private static String ghids(String user, String query) {
        return column(json(user, "/pageData?isAudit=" + query, "data.list"), "ghid");
    }

    private String bmzt(String path) {
        // The call must report code 0 before the bmzt column is read in a fixed hdid, userid
        // order.
        assertEquals(0, json("xgh", path, "code"));
        return strs("SELECT bmzt FROM lxy_bm ORDER BY hdid, userid");
    }

    @Test
    public void index() {
        assertEquals(200, http("xgh", "").getStatus());
    }

    @Test
    public void pageData() {
        Map u2 = (Map) json("admin", "/pageData?hdid=H1", "data.list[0]");
        assertEquals("Oak 3 1 Li Li(8)", u2.get("unionname") + " " + u2.get("remain") + " " + u2.get("dsh") + " "
                + u2.get("username") + " " + u2.get("fglyname"));
        // isAudit 2 and 3 split H1's unions into U3 and U2, and year 2025 leaves none.
        assertEquals("[U3]", ghids("admin", "2&hdid=H1"));
        assertEquals("[U2]", ghids("admin", "3&hdid=H1"));
        assertEquals("[]", ghids("admin", "1&hdid=H1&year=2025"));
        //H0报名已截止
        assertEquals("[]", ghids("admin", "1&hdid=H0"));
        assertEquals("[U2, U3]", ghids("admin", "1&hdid=H1&searchName=1%3D1&searchKeyword=x"));
        //协管会只看管辖的工会
        assertEquals("[U2]", ghids("xgh", "1&hdid=H1"));
    }

    @Test
    public void findBm() {
        //u2、f2同名
        assertEquals("[g1, null, g2]", column(json("xgh", "/findBm?hdId=H1&ghId=U2&pageNumber=1&pageSize=9", "data.list"), "id"));
    }

    @Test
    public void sh() {
        //guest没有权限；协管会不管U3
        String u3 = "/sh?hdid=H1&ghid=U3&bmzt=5&users=u3";
        assertEquals(302, http("guest", u3).getStatus());
        assertEquals(1, json("xgh", u3, "code"));
        // Passing users twice sends both ids. Afterwards every row except the first reads 4.
        assertEquals("[3, 4, 4, 4, 4]", bmzt("/sh?hdid=H1&ghid=U2&bmzt=4&users=u1&users=u2"));
    }

    @Test
    public void grsh() {
        // The whole bmzt column is compared, so a change to any other row also fails the test.
        assertEquals("[3, 4, 5, 5, 4]", bmzt("/grsh?hdid=H1&ghid=U2&bmzt=5&userid=u1"));
    }

    @Test
    public void yjSh() {
        assertEquals("[3, 4, 5, 5, 4]", bmzt("/yjSh?maps=%5B%7Bghid:'U2',hdid:'H1'%7D%5D"));
    }

    @Test
    public void doDelete() {
        // Deleting g1 removes one lxy_bm row and the g1 Lxy_grxx row.
        assertEquals("[3, 4, 5, 4]", bmzt("/doDelete?id=g1&unionid=U2&userid=u1&hdid=H1"));
        assertEquals("[g2, g3]", strs("SELECT id FROM Lxy_grxx ORDER BY id"));
    }

    //慰问
    private String addCondolence() {
        return condolence.add(Json.fromJson(Condolence.class, "{manager:'x1',goods:[{name:'rice'},{name:'oil'}]}"));
    }

    private String condolenceRows(String id) {
        return strs("SELECT manager FROM condolence WHERE id='" + id + "'")
                + strs("SELECT name FROM condolence_goods WHERE condolenceid='" + id + "' ORDER BY name");
    }

    @Test
    public void condolenceAddEditDel() {
        String id = addCondolence();
        assertEquals("[x1][oil, rice]", condolenceRows(id));
        // Round-trips the row and its goods through JSON, renaming x1 to f2 and rice to milk, so
        // edit must update both the parent and its linked goods.
        String json = Json.toJson(condolence.fetchLinks(condolence.fetch(id), "goods"));
        condolence.edit(Json.fromJson(Condolence.class, json.replace("x1", "f2").replace("rice", "milk")));
        assertEquals("[f2][milk, oil]", condolenceRows(id));
        condolence.del(id);
        assertEquals("[C1]", strs("SELECT id FROM condolence"));
    }

    @Test
    public void condolenceFindOne() {
        NutMap c1 = condolence.findOne("C1");
        NutMap added = condolence.findOne(addCondolence());
        assertEquals("Ill SB Xu sign Zhang ok Farm", c1.getString("typename") + " " + c1.getString("typecode") + " "
                + c1.getString("manager_name") + " " + c1.getString("manager_sign") + " " + c1.getString("be_username")
                + " " + c1.getAs("bs", NutMap.class).getString("opinion") + " " + c1.getString("be_unitname"));
        //新增的没有审核
        assertTrue(c1.has("vcr") && !c1.has("ucr") && !added.has("bs") && !added.has("vcr"));
    }

    //困难帮扶
    private String knbfIds(Integer isAudit, String unionid, String unionName, String orderBy) {
        // Page size 2 sorted on k.id, so each call shows at most the first two ids in the chosen
        // direction.
        PageForm form = Json.fromJson(PageForm.class, "{pageNumber:1,pageSize:2,pageOrderName:'k.id',pageOrderBy:'" + orderBy + "'}");
        return column(knbf.pageData(new CndPlus(), form, isAudit, unionid, unionName).getList(), "id");
    }

    @Test
    public void knbf() {
        Record k1 = knbf.findOne("K1");
        assertEquals("Zhang Oak 100", k1.getString("username") + " " + k1.getString("unionname") + " " + k1.getString("status"));
        // With seed rows K1 to K3: asc gives K1, K2 and desc gives K3, K2; isAudit 3 keeps K1 and
        // K3 and 2 keeps K2; U2 owns K1 and K2; only K3's union name contains El.
        assertEquals("[K1, K2]", knbfIds(null, null, null, "asc"));
        assertEquals("[K3, K2]", knbfIds(null, null, null, "desc"));
        assertEquals("[K1, K3]", knbfIds(3, null, null, "asc"));
        assertEquals("[K2]", knbfIds(2, null, null, "asc"));
        assertEquals("[K1, K2]", knbfIds(null, "U2", null, "asc"));
        assertEquals("[K3]", knbfIds(null, null, "El", "asc"));
    }

    @Test
    public void crudBeans() {
        // One JSON works for all three beans because it sets id for the id-keyed entities and hdid
        // and ghid for Lxy_mefp's composite key.
        for (String name : List.of("lxyGrxxServiceImpl", "lxyMefpServiceImpl", "zgfwKnbfJtcyServiceImpl")) {
            BaseService service = ioc.get(BaseService.class, name);
            service.insert(Json.fromJson(service.getEntityClass(), "{id:'n9',hdid:'n9',ghid:'n9'}"));
            assertTrue(Json.toJson(service.query()).contains("n9"));
        }
    }
}
