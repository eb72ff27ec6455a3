package testing

import org.junit.rules.ExternalResource
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The stand-in data server (stubs/dataserver) as its own process, on a copy of the data folder
 * `src/test/resources/standin/<name>` (or on [folder] itself), at the address the build's hosts file gives
 * the config's hosts. A test changes its data with [put] and reads what the app sent with [received].
 */
class StandInServer(private val name: String? = null, private val folder: File? = null) : ExternalResource() {
    lateinit var data: File
    private var process: Process? = null

    public override fun before() {
        data = folder ?: File(System.getProperty("java.io.tmpdir"), "standin-$name-${System.nanoTime()}").also {
            File(javaClass.getResource("/standin/$name")!!.toURI()).copyRecursively(it)
        }
        val dir = System.getProperty("standin.dir") ?: "target/standin"
        val address = System.getProperty("standin.address") ?: "127.0.0.1"
        val classes = File(dir).absoluteFile.parentFile.resolve("classes")
        process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-cp", classes.path,
            "dataserver.DataServer", address, PORT.toString(), "$dir/server.p12", "standin", data.path)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(File(dir, "server.log"))).start()
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            try {
                Socket().use { it.connect(InetSocketAddress(address, PORT), 500) }
                return
            } catch (e: Exception) {
                check(process!!.isAlive && System.currentTimeMillis() < until) { "the stand-in data server did not start: see $dir/server.log" }
                Thread.sleep(100)
            }
        }
    }

    public override fun after() {
        process?.destroy()
        process?.waitFor()
    }

    fun put(path: String, text: String) = File(data, path).apply { parentFile.mkdirs() }.writeText(text)

    /** The bodies the app sent to [path] with [method], one after another, or "" if none. */
    fun received(path: String, method: String = "post"): String =
        File(data, "received/$path.$method").takeIf { it.exists() }?.readText() ?: ""

    companion object {
        /** The port that the config's hosts (res/values/ad_zones_hosts_config.xml) name. */
        const val PORT = 8443
    }
}
