// Stand-in for io.realm.Realm (Realm Java), which has no build that runs on this JVM: an in-memory object
// store. Objects given to insert are copied in (they become "managed"), queries are evaluated against the
// stored objects' fields, copyFromRealm hands out detached copies. The store belongs to the application that
// called init(Context), so a new application starts with an empty store, as a fresh install would.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context sApplicationContext;
    private static Realm sDefaultInstance;

    final List<RealmObject> mObjects = new ArrayList<>();

    private Realm() {
    }

    public static synchronized void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != sApplicationContext) {
            sApplicationContext = applicationContext;
            sDefaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (sDefaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return sDefaultInstance;
    }

    /** Runs the transaction holding the store's write lock, so transactions from different threads do not mix. */
    public void executeTransaction(Transaction transaction) {
        synchronized (this) {
            // An exception here leaves earlier inserts stored, whereas Realm cancels the whole
            // transaction.
            transaction.execute(this);
        }
    }

    public void insert(RealmObject object) {
        synchronized (this) {
            // No write transaction is required here, unlike Realm, which throws
            // IllegalStateException outside one.
            RealmObject managed = copy(object);
            managed.mRealm = this;
            mObjects.add(managed);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        // Unmanaged objects are copied too, unlike Realm, which refuses them with
        // IllegalArgumentException.
        return copy(realmObject);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void deleteAll() {
        synchronized (this) {
            for (RealmObject object : mObjects) {
                object.mRealm = null;
            }
            mObjects.clear();
        }
    }

    /** Releases this instance; the in-memory store holds nothing to release. */
    public void close() {
    }

    void remove(RealmObject object) {
        synchronized (this) {
            for (int i = 0; i < mObjects.size(); i++) {
                if (mObjects.get(i) == object) {
                    mObjects.remove(i);
                    break;
                }
            }
        }
    }

    /** A new object of the same model class holding the same field values (arrays and dates copied too). */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E target = (E) constructor.newInstance();
            for (Class<?> c = source.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value instanceof byte[]) {
                        value = ((byte[]) value).clone();
                    } else if (value instanceof Date) {
                        value = new Date(((Date) value).getTime());
                    }
                    field.set(target, value);
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass()
                    + " (a Realm model needs a no-argument constructor)", e);
        }
    }
}
