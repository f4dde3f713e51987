/*
 * Declares a lookup for a single TStartFigure record.
 */
package com.mz.cloud.service;

import com.mz.cloud.entity.TStartFigure;

public interface TStartFigureService {
    TStartFigure findByUnique();

}
