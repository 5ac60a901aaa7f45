// Stand-in for XXPermissions's OnPermission: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** The permissions granted; isAll when that is every one asked for. */
    void hasPermission(List<String> granted, boolean isAll);

    /** The permissions denied; quick when one of them may no longer be asked for. */
    void noPermission(List<String> denied, boolean quick);
}
