/*
 * Entity for table zgfw_knbf. ZgfwKnbfServiceImpl joins userid and unionid and filters on status.
 */
package io.v.nutz.zgfw.model.difficult;

import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;

//困难帮扶申请
@Table("zgfw_knbf")
public class Zgfw_knbf {
    @Name
    private String id;
    private String userid;
    private String unionid;
    private Integer status;
}
