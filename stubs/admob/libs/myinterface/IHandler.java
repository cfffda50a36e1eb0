// Stand-in for the maker's utility library (admob.libs.myinterface.IHandler): work run on the UI thread.
package admob.libs.myinterface;

public interface IHandler {
	void doWork();
}
