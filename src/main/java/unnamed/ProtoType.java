package unnamed;

/**
 * The type a MatchKey belongs to; declares no members.
 */
public interface ProtoType {
}
