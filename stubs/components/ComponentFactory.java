// Stand-in for Firebase's ComponentFactory: makes a component from the container.
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object c(ComponentContainer container);
}
