// Stand-in for Firebase's ComponentContainer: gives the component of a class.
package container;

public interface ComponentContainer {
    Object b(Class type);
}
