/*
 * Delivers one asynchronous result to an AccountData instance, with kind choosing the handler:
 * kind 0 casts the value to Integer for onIntegerReceived, and every other kind casts it to
 * LevelProgress for onLevelProgressReceived.
 */
package unnamed;

import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.status.LevelProgress;

import org.robovm.pods.Callback1;

public final class AccountDataCallback implements Callback1{
	public final int kind;
	public final AccountData accountData;
		
	public AccountDataCallback (AccountData accountData, int kind) {
		this.kind = kind;
		this.accountData = accountData;
	}

	@Override
	public final void invoke (Object obj) {
		int kind = this.kind;
		AccountData accountData = this.accountData;
		switch (kind) {
		case 0:
			AccountData.onIntegerReceived(accountData, (Integer) obj);
			return;
		default:
			LevelProgress levelProgress = (LevelProgress) obj;
			AccountData.onLevelProgressReceived(accountData, levelProgress);
			return;
		}
	}	
}
