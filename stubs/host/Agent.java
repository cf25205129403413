// Stand-in host: the Mixin service and Java agent that weave the mod's mixins, then load the mod, as Forge does.
package host;

import java.io.*;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class Agent extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

    private static IMixinTransformerFactory factory;
    private final Map<String, Object> properties = new HashMap<>();

    /** Boots Mixin with the config named by the argument, weaving every class loaded later. */
    public static void premain(String config, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        IMixinTransformer transformer = factory.createTransformer();
        // Mixin and ASM (org/...) are not woven by themselves.
        instrumentation.addTransformer((loader, name, type, domain, bytes) ->
                loader == null || name.startsWith("org/") ? null
                        : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes));
        loadMod();
    }

    /** As FML: constructs the @Mod class of the mods.toml id and registers its @Mod.EventBusSubscriber classes. */
    private static void loadMod() throws Exception {
        Path toml = Paths.get(ClassLoader.getSystemResource("META-INF/mods.toml").toURI());
        // Only the first modId is read, whereas FML loads every mod that mods.toml lists.
        String modId = new String(Files.readAllBytes(toml), "UTF-8").split("modId=\"")[1].split("\"")[0];
        Path root = toml.getParent().getParent();
        for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
            // Read, not loaded: Mixin forbids loading the mixin classes themselves.
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode annotation : node.visibleAnnotations != null ? node.visibleAnnotations
                    : Collections.<AnnotationNode>emptyList()) {
                if (annotation.values == null || !annotation.values.contains(modId)) {
                    continue;
                }
                Class<?> type = Class.forName(node.name.replace('/', '.'));
                if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
                    type.getConstructor().newInstance();
                } else if (annotation.desc.equals(Type.getDescriptor(Mod.EventBusSubscriber.class))) {
                    // Every subscriber goes to MinecraftForge.EVENT_BUS, while FML chooses the bus
                    // from the annotation's bus element, which this Mod.EventBusSubscriber lacks.
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory) {
            factory = (IMixinTransformerFactory) internal;
        }
        super.offer(internal);
    }

    @Override
    public MixinEnvironment.Phase getInitialPhase() {
        return MixinEnvironment.Phase.DEFAULT;
    }

    @Override
    public String getName() {
        return "ixrelio host";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return Collections.emptyList();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return ClassLoader.getSystemResourceAsStream(name);
    }

    @Override
    public URL[] getClassPath() {
        return new URL[0];
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        return findClass(name, true);
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return findClass(name, initialize);
    }

    @Override
    public ClassNode getClassNode(String name) throws IOException {
        return getClassNode(name, true);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.EXPAND_FRAMES);
        }
        return node;
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return new IPropertyKey() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Override
    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        properties.put(key.toString(), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) properties.getOrDefault(key.toString(), defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = properties.getOrDefault(key.toString(), defaultValue);
        return value != null ? value.toString() : null;
    }
}
