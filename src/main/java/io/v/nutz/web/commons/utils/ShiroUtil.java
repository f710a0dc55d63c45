/*
 * True when the current Shiro subject has at least one of the given roles, and false when no roles
 * are passed.
 */
package io.v.nutz.web.commons.utils;

import org.apache.shiro.SecurityUtils;

import java.util.Arrays;

public class ShiroUtil {

    public static boolean hasAnyRoles(String... roles) {
        return Arrays.stream(roles).anyMatch(SecurityUtils.getSubject()::hasRole);
    }
}
