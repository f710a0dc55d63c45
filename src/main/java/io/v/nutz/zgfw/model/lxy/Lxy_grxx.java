/*
 * Entity mapped to table Lxy_grxx, with a string key and a userid column.
 */
package io.v.nutz.zgfw.model.lxy;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

//个人信息
@Table("Lxy_grxx")
public class Lxy_grxx {
    @Name
    private String id;
    private String userid;
}
