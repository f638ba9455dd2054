/*
 * Small unit tests of data-handling classes that need no Android runtime. They cover copying an
 * immutable extension set, fixed switch tables, a key compared at one position, and a builder that
 * splits sources into two lists. Further tests look up security engines with and without a
 * provider, read lines from a small buffer, run a deferred dispatch, and check a result callback
 * that clears requests and wakes a waiting thread.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DataPiecesTest {

    @Test
    public void extensionSchemaCopiesImmutableSet() {
        ExtensionSchemaLite schema = new ExtensionSchemaLite();
        ProtoEnums.ExtendableMessage message = new ProtoEnums.ExtendableMessage();
        ExtensionSet<Object> first = message.extensions;
        // Before makeImmutable, the schema returns the message's own set. Afterwards,
        // getMutableExtensions stores a fresh mutable copy on the message, which getExtensions
        // then returns.
        assertSame(first, schema.getMutableExtensions(message));
        schema.makeImmutable(message);
        ExtensionSet<Object> copy = schema.getMutableExtensions(message);
        assertNotSame(first, copy);
        assertFalse(copy.isImmutable());
        assertSame(copy, schema.getExtensions(message));
        ExtensionRegistry registry = new ExtensionRegistry();
        ExtensionDescriptor<MessageLite, String> extension = new ExtensionDescriptor<>();
        registry.add(message, 5, extension);
        // The lookup goes by message and field number, so number 6, which was never registered,
        // gives null.
        assertSame(extension, schema.findExtensionByNumber(registry, message, 5));
        assertNull(schema.findExtensionByNumber(registry, message, 6));
        assertTrue(schema.isSupported(message));
        // An anonymous MessageLite that is not an extendable message is reported as unsupported.
        assertFalse(schema.isSupported(new MessageLite() { }));
    }

    @Test
    public void modesAndCodes() {
        int[] cases = {6, 7, 3, 1, 2, 4, 5};
        assertArrayEquals(cases, ModeSwitchMap.modeOrdinalMap);
        // Both switch maps hold the same table.
        assertArrayEquals(cases, AltModeSwitchMap.altModeOrdinalMap);
        assertTrue(PredicateFilter.INSTANCE.isValidCode(ProtoEnums.Mode.SEVENTH));
        // isValidCode accepts an enum constant as well as a raw int, and the int 8 is rejected.
        assertFalse(PredicateFilter.INSTANCE.isValidCode(8));
    }

    @Test
    public void matchKeyComparesOnePosition() {
        ElementKey shared = new ElementKey();
        // The two keys share the element at index 0 but not the one at index 1, and equalsAt
        // compares only the given position. A key with the same elements still differs when its
        // value function yields null, and a null key never matches.
        MatchKey a = new MatchKey(null, i -> "v" + i, null, new ElementKey[] {shared, new ElementKey()});
        MatchKey b = new MatchKey(null, i -> "v" + i, null, new ElementKey[] {shared, new ElementKey()});
        assertTrue(a.equalsAt(b, 0));
        assertFalse(a.equalsAt(b, 1));
        assertFalse(a.equalsAt(new MatchKey(null, i -> null, null, b.keys), 0));
        assertFalse(a.equalsAt(null, 0));
    }

    @Test
    public void sourceListBuilderKeepsInsertionOrder() {
        ValueSource<String> one = new ValueSource<>() { }, two = new ValueSource<>() { };
        ValueSource<List<String>> many = new ValueSource<>() { };
        // Single sources and collection sources land in separate lists, each in the order it was
        // added, whatever the interleaving.
        ChainResult<CharSequence> result = new SourceListBuilder<CharSequence>(1, 0)
                .addSource(two).addCollectionSource(many).addSource(one).build();
        assertEquals(Arrays.asList(two, one), result.singleSources);
        assertEquals(Arrays.asList(many), result.collectionSources);
    }

    @Test
    public void enginesWithOrWithoutProvider() throws Exception {
        KeyFactoryProvider keys = new KeyFactoryLookup(), signatures = new SignatureFactory();
        // SunRsaSign is the JDK provider for RSA key factories and SHA1withRSA signatures. A null
        // provider leaves the choice to the default provider lookup.
        Provider provider = Security.getProvider("SunRsaSign");
        assertTrue(keys.getInstance("RSA", null) instanceof KeyFactory);
        assertSame(provider, ((KeyFactory) keys.getInstance("RSA", provider)).getProvider());
        assertTrue(signatures.getInstance("SHA1withRSA", null) instanceof Signature);
        assertSame(provider, ((Signature) signatures.getInstance("SHA1withRSA", provider)).getProvider());
        // An unknown algorithm name throws NoSuchAlgorithmException whether or not a provider is
        // passed.
        assertThrows(NoSuchAlgorithmException.class, () -> keys.getInstance("NoSuch", null));
        assertThrows(NoSuchAlgorithmException.class, () -> signatures.getInstance("NoSuch", provider));
    }

    @Test
    public void lineReaderReadsLines() throws IOException {
        byte[] bytes = "abc\r\nlong line\nz\n".getBytes();
        // The buffer size of 4 is shorter than "long line", yet that line comes back whole. Lines
        // ended by "\r\n" and by "\n" are both returned without their terminators.
        LineReader reader = new LineReader(new ByteArrayInputStream(bytes), 4, Charsets.DEFAULT);
        assertEquals("abc", reader.readLine());
        assertEquals("long line", reader.readLine());
        assertEquals("z", reader.readLine());
        // Past the last line, readLine throws EOFException instead of returning null; after close
        // it throws IOException.
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        assertThrows(IOException.class, reader::readLine);
    }

    @Test
    public void deferredCallTellsListener() {
        StringBuilder events = new StringBuilder();
        // The listener receives the tag, start and end exactly as given to DeferredCall, and they
        // are appended here as "t12".
        new DeferredCall(new Dispatcher((tag, start, end) -> events.append(tag + start + end)), "t", 1, 2).run();
        assertEquals("t12", events.toString());
    }

    @Test
    public void resultClearsRequestsAndWakesWaiter() throws InterruptedException {
        SessionManager manager = new SessionManager();
        manager.pendingRequest = new PendingRequest();
        manager.activeRequest = new ActiveRequest();
        // The waiter blocks on manager.lock, and the loop below spins until it is WAITING so that
        // the notify from onResult cannot come before the wait.
        Thread waiter = new Thread(() -> {
            synchronized (manager.lock) {
                try { manager.lock.wait(); } catch (InterruptedException ignored) { }
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.yield();
        new ResultCallbackHandler(manager).onResult(new Result());
        // The 5-second limit keeps the test from hanging; a thread still alive afterwards was
        // never woken.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertNull(manager.pendingRequest);
        assertNull(manager.activeRequest);
    }
}
