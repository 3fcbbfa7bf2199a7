package unnamed

import kotlinx.coroutines.Job

/** One generation of a paged list: its snapshot, the state it started from and the job that loads it. */
class Generation(@JvmField val snapshot: FetcherSnapshot, @JvmField val state: PagesState?, @JvmField val job: Job)
