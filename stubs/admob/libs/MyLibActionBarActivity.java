// Stand-in for the maker's utility library (admob.libs.MyLibActionBarActivity): a plain support-v4 FragmentActivity.
package admob.libs;

import android.support.v4.app.FragmentActivity;

public class MyLibActionBarActivity extends FragmentActivity {
}
