package com.dortevo.crane.controls.ui.fragments;

import com.dortevo.crane.controls.api.Resource;

// Case index of each resource status, used by switches over the status
public final class StatusSwitchMap {
    /**
     * Indexed by status ordinal and sized from values(). A status not set below stays 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$srp$crane$controls$api$Resource$Status = new int[Resource.Status.values().length];

    static {
        $SwitchMap$com$srp$crane$controls$api$Resource$Status[Resource.Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$srp$crane$controls$api$Resource$Status[Resource.Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$srp$crane$controls$api$Resource$Status[Resource.Status.ERROR.ordinal()] = 3;
    }
}
