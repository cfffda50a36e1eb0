// Stand-in for the maker's utility library (admob.libs.myinterface.IDoBackGround): background work callback.
package admob.libs.myinterface;

public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);

	void onComplelted();
}
