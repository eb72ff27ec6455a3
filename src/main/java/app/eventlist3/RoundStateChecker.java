/*
 * Decides whether a round is complete. It maps an event status to the code of its round, then
 * checks the caller's map for the value 3 under that code.
 */
package app.eventlist3;

import app.sport.status.EventStatus;

import java.util.HashMap;
import java.util.Map;

public class RoundStateChecker {

	// Maps a round status code to the round it belongs to
	public HashMap roundMap = new HashMap<Integer,Integer>()
	{{ 
		put(EventStatus.FirstRound.getCode(), EventStatus.FirstRound.getCode());
		put(EventStatus.SecondRound.getCode(), EventStatus.SecondRound.getCode());
		put(EventStatus.ThirdRound.getCode(),  EventStatus.ThirdRound.getCode());
		put(EventStatus.FourthRound.getCode(), EventStatus.FourthRound.getCode());
		// After-round statuses map back to the round they follow, so AfterRound2 is looked up
		// under the SecondRound code; statuses missing from the map give a null key.
		put(EventStatus.AfterRound1.getCode(), EventStatus.FirstRound.getCode());
		put(EventStatus.AfterRound2.getCode(), EventStatus.SecondRound.getCode());
		put(EventStatus.AfterRound3.getCode(), EventStatus.ThirdRound.getCode());
	}};
	
	public boolean isRoundComplete(Map roundMap, int status, int roundNumber) {
		
		
		// Round number 0 counts as complete without any lookup.
		if (roundNumber == 0) return true;
		// The parameter shares the field's name, so this qualifies the status-to-round table.
		Integer roundKey = (Integer) this.roundMap.get(status);
		// The null check comes first so that unboxing cannot fail; only the exact value 3 counts
		// as complete.
		if ((roundMap.get(roundKey) != null)
				&& (((Integer)roundMap.get(roundKey)).intValue() == 3)) {
			return true;
		}
		return false;
	}
	
	
}
