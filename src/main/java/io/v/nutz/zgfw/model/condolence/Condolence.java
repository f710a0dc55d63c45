/*
 * Entity for table condolence. Its id is filled from the uuid() expression before insert, and its
 * goods list links to the Condolence_goods rows whose condolenceid equals that id. getId lets
 * callers read the generated key.
 */
package io.v.nutz.zgfw.model.condolence;

import org.nutz.dao.entity.annotation.EL;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Prev;
import org.nutz.dao.entity.annotation.Table;

import java.util.List;

//慰问
@Table("condolence")
public class Condolence {
    @Name
    @Prev(els = @EL("uuid()"))
    private String id;
    private String type;
    private String manager;
    private String manager_sign;
    private String be_user;
    private String be_sign;
    private String union_chairman_review;
    private String vice_chairman_review;
    @Many(field = "condolenceid")
    private List<Condolence_goods> goods;

    public String getId() {
        return id;
    }
}
