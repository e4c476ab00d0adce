package app.model

import app.schema.Document
import core.remote.model.AppLink
import core.remote.model.Chunk

/**
 * The scan server's answer to a cloud check (ScanUploader.processPayload), read from its
 * FlatBuffers document: a flag, the config token, one result per app, the links and chunks the
 * results name, the samples asked for and the virus-database update to fetch.
 */
class ScanPayload(
        private val ignoreFlag: Boolean,
        private val config: ByteArray?,
        private val results: Map<String, ScanResult>,
        private val links: Map<String, AppLink>,
        private val chunks: Map<String, Chunk>,
        private val samples: ArrayList<SampleItem>?,
        private val report: ScanReport?) {

    fun getIgnoreFlag(): Boolean = ignoreFlag

    fun getConfig(): ByteArray? = config

    fun getResults(): Map<String, ScanResult> = results

    fun getLinks(): Map<String, AppLink> = links

    fun getChunks(): Map<String, Chunk> = chunks

    fun getSamples(): ArrayList<SampleItem>? = samples

    fun getReport(): ScanReport? = report

    companion object Parser {
        /** Results are keyed by their key, links by their key, chunks by their identifier. */
        fun parse(document: Document): ScanPayload {
            val results = LinkedHashMap<String, ScanResult>()
            for (i in 0 until document.revision) {
                val result = ScanResult(document.getPayloadAt(i))
                result.key?.let { results[it] = result }
            }
            val links = LinkedHashMap<String, AppLink>()
            for (i in 0 until document.payloadCount) {
                val link = AppLink.CREATOR.fromSource(document.getLinkAt(i))
                link.key?.let { links[it] = link }
            }
            val chunks = LinkedHashMap<String, Chunk>()
            for (i in 0 until document.serial) {
                val chunk = Chunk.CREATOR.fromSource(document.getMetadataAt(i))
                chunk.identifier?.let { chunks[it] = chunk }
            }
            val samples = ArrayList<SampleItem>()
            for (i in 0 until document.status) {
                samples.add(SampleItem(document.getItemAt(i)))
            }
            var config: ByteArray? = null
            if (document.checksum > 0) {
                config = ByteArray(document.checksum)
                document.headerBuffer.get(config)
            }
            return ScanPayload(document.isEnabled, config, results, links, chunks, samples,
                    document.footer?.let { ScanReport(it) })
        }
    }
}
