-- Lead intensities (LeadConversion); the first, blank row stands for "all" (position 0 sends no intensity filter).
SELECT 0 AS IntensityId, '' AS Intensity UNION ALL SELECT IntensityId, Intensity FROM Intensity ORDER BY IntensityId;
