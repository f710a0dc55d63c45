/*
 * Subclass of Cnd with no additions; services take it as the condition they extend.
 */
package io.v.nutz.dao;

import org.nutz.dao.Cnd;

public class CndPlus extends Cnd {
}
