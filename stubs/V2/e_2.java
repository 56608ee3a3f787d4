// Stand-in for the ads SDK's request configuration (shrunk name).
package V2;

public class e_2 {
}
