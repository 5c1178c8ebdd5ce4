/*
 * Contract for fragments that report which permissions they require.
 */
package com.talvivel.app.dbms.dbms;

public interface PermissionsFragment {

    String[] requiredPermissions();
}
