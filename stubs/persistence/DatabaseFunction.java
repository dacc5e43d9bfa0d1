// Stand-in for Firebase data transport's event-store function over the database.
package persistence;

public interface DatabaseFunction {
    Object apply(Object database);
}
