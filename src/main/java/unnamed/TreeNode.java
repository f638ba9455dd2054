package unnamed;

/**
 * The place of a RequestManager among the managers of nested fragments.
 */
public interface TreeNode {
}
