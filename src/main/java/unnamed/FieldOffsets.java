package unnamed;

import kotlinx.coroutines.JobSupport;

/** Field offsets for Unsafe reads: PARENT_HANDLE is a kotlinx job's handle on its parent. */
public final class FieldOffsets {
    public static final long PARENT_HANDLE = UnsafeHolder.offset(JobSupport.class, "_parentHandle$volatile");

    private FieldOffsets() {
    }
}
