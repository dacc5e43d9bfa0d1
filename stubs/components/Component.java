// Stand-in for Firebase's Component: f is the factory that makes it.
package components;

public final class Component {
    public final ComponentFactory f;

    public Component(ComponentFactory factory) {
        this.f = factory;
    }
}
