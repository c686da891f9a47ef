/**
 * Gates the package's configuration on particle.server.cors.enabled being "true".
 */
@Requires(property = "particle.server.cors.enabled", value = "true")
@Configuration
package org.seldario.http.server.cors;

import org.seldario.context.annotation.Configuration;
import org.seldario.context.annotation.Requires;
