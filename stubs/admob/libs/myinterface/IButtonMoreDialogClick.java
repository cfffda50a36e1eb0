// Stand-in for the maker's utility library (admob.libs.myinterface.IButtonMoreDialogClick): more-apps dialog buttons.
package admob.libs.myinterface;

import android.view.View;

public interface IButtonMoreDialogClick {
	void onclickYes(View v);

	void onclickNo(View v);

	void onclickRate(View v);
}
