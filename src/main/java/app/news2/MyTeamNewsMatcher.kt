/*
 * Matches a news context by comparing its team IDs with those read once from the holder given at
 * construction. A null context matches only when those captured IDs are null.
 */
package app.news2

import app.lifecycle3.ContextPredicate
import eu.ralravik.javalib.data.context.updater.myFs.news.MyFsTeamNewsContextHolder

class MyTeamNewsMatcher(myFsTeamNewsContextHolder: MyFsTeamNewsContextHolder) : ContextPredicate<MyFsTeamNewsContextHolder?> {
    
    private val myTeamIds = myFsTeamNewsContextHolder.myTeamIds
    
    override fun test(context: MyFsTeamNewsContextHolder?): Boolean = matchesTeamIds(context)
    
    fun matchesTeamIds(context: MyFsTeamNewsContextHolder?): Boolean {
        return context?.myTeamIds == myTeamIds
    }
}
