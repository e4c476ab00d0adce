/*
 * A FileProvider subclass that adds no behaviour, so all of its logic is inherited.
 */
package org;

import androidx.core.content.FileProvider;

public class DownloadShareProvider extends FileProvider {
}
