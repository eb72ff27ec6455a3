package betting

import odds.container.OddsCellMapper

/**
 * The odds cell mapper Koin binds to [OddsCellMapper].
 */
class OddsCellMapperImpl : OddsCellMapper
