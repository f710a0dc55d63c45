/*
 * Entity for table lxy_hd, keyed by a string id and holding three Date columns.
 */
package io.v.nutz.zgfw.model.lxy;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

import java.util.Date;

//活动
@Table("lxy_hd")
public class Lxy_hd {
    @Name
    private String id;
    private Date hdkssj;
    private Date bmjzsj;
    private Date hdcjsj;
}
