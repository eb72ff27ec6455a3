package odds

import repository2.Cache

/**
 * The full odds feeds, read through requests keyed by the feed's scope and id.
 */
interface OddsRepository : Cache<Any>
