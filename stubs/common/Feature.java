// Stand-in for the Play services Feature (a named API feature and its version).
package common;

public class Feature {
    /**
     * Name and version are dropped; Play services keeps both.
     */
    public Feature(String name, long version) {
    }
}
