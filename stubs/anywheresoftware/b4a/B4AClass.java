// Stand-in for the B4A runtime's B4AClass (base of class modules), written from this project's callers.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	/** A class module's instance; ba is set by its _initialize. */
	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		/** The activity BA of the module that created this instance, or null (service, activity not running). */
		public BA getActivityBA() {
			return ba == null ? null : ba.activityBA();
		}
	}
}
