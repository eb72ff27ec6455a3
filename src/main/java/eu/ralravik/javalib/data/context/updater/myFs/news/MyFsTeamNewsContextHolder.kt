/*
 * Base for a holder of string-list context that keeps a replaceable team-id set.
 */
package eu.ralravik.javalib.data.context.updater.myFs.news

import eu.ralravik.javalib.data.context.ContextHolder

abstract class MyFsTeamNewsContextHolder(var myTeamIds: Set<String>) :
    ContextHolder<List<String>>
