package unnamed;

/**
 * Extra constructor argument of SourceListBuilder and ChainResult; declares no members.
 */
public final class BuilderFlags {
}
