/*
 * Checks a list of component definitions for duplicate providers and dependency cycles. It creates
 * one GraphNode per component and files it under a ComponentKey (type, optional) for each type the
 * component provides. It links the nodes through kind-0 dependencies, then removes nodes with
 * empty dependency sets one at a time, Kahn style. If every component was removed it returns;
 * otherwise it throws DependencyCycleException with the unresolved nodes that still have
 * dependents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentGraphValidator {
    public static void validateDependencies(List<ComponentDefinition<?>> components) {
        // Build a map of interfaces to components providing them
        Map<ComponentKey, Set<GraphNode>> providers = new HashMap<>(components.size());
        for (ComponentDefinition<?> component : components) {
            GraphNode node = new GraphNode(component);
            for (Class<?> type : component.providedTypes) {
                // A component that is not required registers its types under optional keys, so
                // optional and required providers of one type never share a set.
                ComponentKey key = new ComponentKey(type, !component.isRequired());
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }

                Set<GraphNode> nodes = providers.get(key);
                // A second provider of a required key throws. Example: two required components
                // both providing type A fail on the second one; optional keys may collect any
                // number of providers.
                if (!nodes.isEmpty() && !key.optional) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", type));
                }

                nodes.add(node);
            }
        }

        // Connect all dependencies
        for (Set<GraphNode> nodes : providers.values()) {
            for (GraphNode node : nodes) {
                for (ComponentDependency dependency : node.component.dependencies) {
                    // Only dependencies of kind 0 create edges; all other kinds are ignored by the
                    // cycle check.
                    if (dependency.kind != 0) {
                        continue;
                    }

                    // A dependency matches only providers whose key has the same optional flag as
                    // the dependency.
                    ComponentKey key = new ComponentKey(dependency.type, dependency.isOptional());
                    Set<GraphNode> neighbors = providers.get(key);
                    // A dependency with no provider is not reported here; it just adds no edge.
                    if (neighbors == null) {
                        continue;
                    }

                    // The consuming node puts each provider in its dependents set, and the
                    // provider puts the consumer in its dependencies set. The removal loop below
                    // walks these two sets, so they must stay mirrored.
                    for (GraphNode neighbor : neighbors) {
                        node.dependents.add(neighbor);
                        neighbor.dependencies.add(node);
                    }
                }
            }
        }

        // Build a set with all nodes
        Set<GraphNode> nodes = new HashSet<>();
        // A node that provides several types sits in several provider sets; the HashSet keeps it
        // once so it is counted once.
        for (Set<GraphNode> pn : providers.values()) {
            nodes.addAll(pn);
        }

        // Build a set with all root dependencies
        Set<GraphNode> roots = new HashSet<>();
        // The starting roots are nodes whose dependencies set is already empty.
        for (GraphNode node : nodes) {
            if (node.isResolved()) {
                roots.add(node);
            }
        }

        // Remove roots from the nodes and update the set with new roots until empty
        int resolved = 0;
        // Each removed root clears itself from its dependents, and any dependent left with no
        // dependencies becomes a root. Example: if A and B each consume the other, neither starts
        // empty, no root exists, resolved stays 0 and the method throws.
        while (!roots.isEmpty()) {
            // HashSet order is arbitrary, but the final count does not depend on the removal
            // order.
            GraphNode root = roots.iterator().next();
            roots.remove(root);
            resolved++;

            for (GraphNode dependent : root.dependents) {
                dependent.dependencies.remove(root);

                if (dependent.isResolved()) {
                    roots.add(dependent);
                }
            }
        }

        // All components should be processed
        if (resolved == components.size()) {
            return;
        }

        // Otherwise throw
        List<ComponentDefinition<?>> remaining = new ArrayList<>();
        for (GraphNode node : nodes) {
            // Nodes that are still unresolved but have dependents are reported as the cycle
            // members.
            if (!node.isResolved() && !node.dependents.isEmpty()) {
                remaining.add(node.component);
            }
        }

        throw new DependencyCycleException(remaining);
    }

    /**
     * Lookup key for the provider map; two keys are equal only when both the class and the
     * optional flag match.
     */
    public static class ComponentKey {
        public final Class<?> componentType;
        public final boolean optional;

        private ComponentKey(Class<?> componentType, boolean optional) {
            this.componentType = componentType;
            this.optional = optional;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ComponentKey &&
                    ((ComponentKey)obj).componentType.equals(componentType) &&
                    ((ComponentKey)obj).optional == optional;
        }

        @Override
        public int hashCode() {
            // Mixes the class hash with the flag so hashing agrees with equals.
            return (componentType.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(optional).hashCode();
        }
    }

    /**
     * Uses identity equality, so each component is one distinct node even if two definitions
     * compare equal.
     */
    public static class GraphNode {
        public final Set<GraphNode> dependents = new HashSet<>();
        public final Set<GraphNode> dependencies = new HashSet<>();
        public final ComponentDefinition<?> component;

        public GraphNode(ComponentDefinition<?> component) {
            this.component = component;
        }

        public boolean isResolved() {
            // A node is resolved if the number of dependencies is zero
            return dependencies.isEmpty();
        }
    }
}
