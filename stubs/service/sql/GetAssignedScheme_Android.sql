-- Schemes assigned to user Username (any case) of company CompId (MIS Schemewise Summary's spinner).
SELECT s.SchemeId, s.SchemeName, u.UserName
FROM UserScheme us JOIN Users u ON u.Userid = us.Userid JOIN Scheme s ON s.SchemeId = us.SchemeId
WHERE u.CompId = :CompId AND s.CompId = :CompId AND UPPER(u.UserName) = UPPER(:Username)
ORDER BY s.SchemeId;
