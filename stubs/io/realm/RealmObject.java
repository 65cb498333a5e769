// Stand-in for io.realm.RealmObject (Realm Java): the base of the app's Realm models (api/realm/DraftMessage,
// DraftIncident). An object is managed while it is held in a Realm's store; deleteFromRealm takes it out.
package io.realm;

public abstract class RealmObject {

    /** The Realm holding this object, or null while it is unmanaged. */
    transient Realm mRealm;

    public final void deleteFromRealm() {
        mRealm.remove(this);
        mRealm = null;
    }
}
