/*
 * Entity for table lxy_mefp whose composite key is the pair hdid and ghid, plus a number column.
 */
package io.v.nutz.zgfw.model.lxy;

import org.nutz.dao.entity.annotation.PK;
import org.nutz.dao.entity.annotation.Table;

//活动名额分配
@Table("lxy_mefp")
@PK({"hdid", "ghid"})
public class Lxy_mefp {
    private String hdid;
    private String ghid;
    private Integer number;
}
