/*
 * Entity for table lxy_bm. No primary key is declared, and bmzt takes the states listed below.
 */
package io.v.nutz.zgfw.model.lxy;

import org.nutz.dao.entity.annotation.Table;

//活动报名
@Table("lxy_bm")
public class Lxy_bm {
    private String hdid;
    private String userid;
    private String ghid;
    //报名状态：3待审核 4未通过 5已通过
    private Integer bmzt;
}
